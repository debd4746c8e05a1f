/*
 * Opens a mail composer addressed to the support address from SupportContacts, using the subject
 * given at construction and the message passed to invoke. In limited mode
 * (PlayerGlobals.limitedMode) it does nothing, and either way it returns Unit.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import bg.varnalan.tv.R;

import kotlin.Unit;
import functions.Function1;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerGlobals;

public final class SendEmailAction extends Lambda implements Function1 {
    public final String subject;
    public final Activity activity;

    @Override
    public final Object invoke(Object message) {
        String text = (String) message;

        if (!PlayerGlobals.limitedMode) {
            // ACTION_SENDTO with a bare mailto: URI limits the offered apps to email handlers; the
            // recipient goes in EXTRA_EMAIL as a one-element array.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            Uri uri = Uri.parse("mailto:");
            intent.setData(uri);

            String email = SupportContacts.email.getValue();
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            try {
                Activity current = activity;
                int stringId = R.string.prov_help_contact_via_email;
                OttApp app = OttApp.instance;
                String chooserTitle = OttApp.AppServices.getContext().getString(stringId);
                // The chooser lets the user pick the mail app and is titled with the
                // prov_help_contact_via_email string.
                Intent chooser = Intent.createChooser(intent, chooserTitle);
                current.startActivity(chooser);
            } catch (Exception e) {
                // chooser could not be shown; ignored
            }
        }
        return Unit.INSTANCE;
    }

    public SendEmailAction(Activity activity, String subject) {
        super(1);
        this.subject = subject;
        this.activity = activity;
    }
}
