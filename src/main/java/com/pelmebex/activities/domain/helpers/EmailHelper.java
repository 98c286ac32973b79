/*
 * Fluent email builder: newEmail gives an empty helper, and setters store values and return this
 * for chaining. send builds an ACTION_SEND intent of type text/html with only the non-null fields
 * added, and opens it through a chooser titled with the default name.
 */
package com.pelmebex.activities.domain.helpers;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

public class EmailHelper {
    private static final String CHOOSER_NAME_DEFAULT = "Select application to send email";
    private String mSubject;
    private String mBody;
    private String mBodyHtml;
    private String[] mRecipients;

    public static EmailHelper newEmail() {
        return new EmailHelper();
    }

    public EmailHelper setSubject(String subject) {
        mSubject = subject;
        return this;
    }

    public EmailHelper setBodyHtmlFormat(String bodyHtml) {
        mBodyHtml = bodyHtml;
        return this;
    }

    public void send(Context context) {
        sendEmail(context, CHOOSER_NAME_DEFAULT);
    }

    private void sendEmail(Context context, String nameChooserDialog) {
        // A null context makes send do nothing and raise no error.
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/html");
            if (mRecipients != null) {
                intent.putExtra(Intent.EXTRA_EMAIL, mRecipients);
            }
            if (mSubject != null) {
                intent.putExtra(Intent.EXTRA_SUBJECT, mSubject);
            }
            // An HTML body, turned into styled text by Html.fromHtml, takes precedence, and the
            // plain body is used only when no HTML body is set.
            if (mBodyHtml != null) {
                intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mBodyHtml));
            } else if (mBody != null) {
                intent.putExtra(Intent.EXTRA_TEXT, mBody);
            }
            context.startActivity(Intent.createChooser(intent, nameChooserDialog));
        }
    }
}
