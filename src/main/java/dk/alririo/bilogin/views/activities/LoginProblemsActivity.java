/*
 * Shows the login-problems help text, with any web addresses, emails or phone numbers in it made
 * tappable in the accent colour.
 */
package dk.alririo.bilogin.views.activities;

import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dk.alririo.bilogin.R;
import dk.alririo.common.views.BaseActivity;

public class LoginProblemsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bilogin_login_problems);

        TextView descriptionField = (TextView) findViewById(R.id.descriptionText);
        // Linkify.ALL scans the description for web, email, phone and map patterns and turns each
        // match into a link.
        Linkify.addLinks(descriptionField, Linkify.ALL);
        descriptionField.setLinkTextColor(ContextCompat.getColor(LoginProblemsActivity.this, R.color.colorAccent));
    }

    @Override
    public String getScreenName() {
        return getString(R.string.tpa_login_problems_screen);
    }

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }
}
