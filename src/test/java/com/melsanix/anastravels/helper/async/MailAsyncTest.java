/*
 * Runs MailAsync and GetPriceAsync against a local MailService. The default HTTPS socket factory
 * is made to trust its certificate, and the https proxy properties send every HTTPS connection
 * through its proxy port, so each request ends up in a temporary outbox file. Each test executes
 * one task and blocks until its background work ends. It then drains the main looper so the result
 * toast appears, and checks the toast text and the outbox.
 */
package com.melsanix.anastravels.helper.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.melsanix.anastravels.ui.MainActivity;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.net.ssl.HttpsURLConnection;

import mailservice.MailService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Both mail jobs, sent from the app's own activity through the proxy to the mail service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MailAsyncTest {
    ServerSocket server;
    Path outbox;
    MainActivity activity;

    @Before
    public void startService() throws Exception {
        outbox = Files.createTempFile("outbox", ".txt");
        // Port 0 lets the system pick a free port, which is read back below for https.proxyPort.
        server = MailService.start(0, outbox);
        // This applies to every HttpsURLConnection created afterwards in this JVM, so the tasks'
        // connections accept the certificate keytool made at start.
        HttpsURLConnection.setDefaultSSLSocketFactory(MailService.context.getSocketFactory());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getLocalPort()));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopService() throws Exception {
        server.close();
        // Cleared so that later tests in the same JVM connect without the proxy.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    String run(AsyncTask<Void, Void, Void> task) throws Exception {
        // get() waits only for the background work; onPostExecute is posted to the main looper, so
        // the toast exists only after idle().
        task.execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void mailIsSent() throws Exception {
        assertEquals("Mail Sent Successful", run(new MailAsync(activity, "Two seats to Dubai", "Enquiry")));
        String mail = Files.readString(outbox);
        assertTrue(mail, mail.contains("mail_body: Two seats to Dubai\nmail_subject: Enquiry"));
    }

    @Test
    public void priceIsAskedFor() throws Exception {
        assertEquals("Mail Sent Successful", run(new GetPriceAsync(activity, "1")));
        assertTrue(Files.readString(outbox).contains("service_messagesending.php\nBikeId: 1"));
    }

    @Test
    public void blankSubjectIsNotSent() throws Exception {
        // A subject of one space counts as blank for MailService, which answers Failed and writes
        // nothing, so no mail_body line appears.
        assertEquals("Mail Sending Failed", run(new MailAsync(activity, "Two seats to Dubai", " ")));
        assertFalse(Files.readString(outbox).contains("mail_body"));
    }

    @Test
    public void unreachableServiceFails() throws Exception {
        // With the proxy closed, the connection is refused before any request is sent, and the
        // task must still report failure.
        server.close();
        assertEquals("Mail Sending Failed", run(new GetPriceAsync(activity, "1")));
    }
}
