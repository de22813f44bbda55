/*
 * Declares an empty class with no members.
 */
package com.melsanix.anastravels.helper;

public class Constant {
}
