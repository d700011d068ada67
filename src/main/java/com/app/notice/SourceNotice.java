/*
 * Shows a long toast at startup once two first-run flags in the "check" shared preferences are
 * set, decoding one of two Base64 texts chosen by the default locale's country.
 */
package com.app.notice;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

public class SourceNotice {

    /**
     * Uses Base64.DEFAULT and the platform default charset; malformed input makes Base64.decode
     * throw IllegalArgumentException.
     */
    public static String decodeBase64(String encoded) {
        return new String(Base64.decode(encoded.getBytes(), Base64.DEFAULT));
    }

    // The first two calls only set their flags; the notice is shown from the third call on.
    public static void showStartupNotice(Context context) {


        if (context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_IbSrvkkArNelVQEosOiCzHUVDNIueJrgRWGneAQmVSlsE1", false ) ) {
            if (context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_IbSrvkkArNelVQEosOiCzHUVDNIueJrgRWGneAQmVSlsE2", false ) ) {
        // The locale check runs on every showing, so a changed default locale switches the text.
        Toast.makeText(context,decodeBase64(isRussianOrUkrainianLocale()
                ? "0KHQumHRh9Cw0L3QviDRgSDQsG5kctC+0LXQtWQucnUu"
                : "RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ"), Toast.LENGTH_LONG).show();

            } else { context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_IbSrvkkArNelVQEosOiCzHUVDNIueJrgRWGneAQmVSlsE2", true).apply();}} else { context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_IbSrvkkArNelVQEosOiCzHUVDNIueJrgRWGneAQmVSlsE1", true).apply();}
    }

    private static boolean isRussianOrUkrainianLocale() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        // Only the country code is compared, ignoring case; a locale with an empty country returns
        // false.
        return "ru".equalsIgnoreCase(country) || "ua".equalsIgnoreCase(country);
    }
}
