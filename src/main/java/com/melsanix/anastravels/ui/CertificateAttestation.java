/*
 * Displays the certificate attestation screen by inflating its layout; it keeps no state and
 * handles no input.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.os.Bundle;

import com.melsanix.anastravels.R;

public class CertificateAttestation extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.certificate_attestation);
	}

}
