/*
 * Shows a toast whose text depends on the device language, but only once this method has already
 * been called twice before. Two boolean flags in the private "check" preferences count those
 * earlier calls, and the message is kept Base64-encoded until it is shown.
 */
package com.app.notice;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

/**
 * Shows a language-dependent toast once the app has been started more than twice.
 */
public class LanguageNotice {
    // The first two calls only set their flags; every later call shows the toast.
    public static void showNoticeOnce(Context context){
        // A missing first flag reads as false, so the very first call ends in the outer else
        // branch.
        if (context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_ycvXvHxDCybrpBOUucWYbFsIbzKr1", false)) {
            if (context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_ycvXvHxDCybrpBOUucWYbFsIbzKr2", false)) {
                String noticeText;
                if (isRussianOrUkrainian()) {
                    noticeText = decodeBase64("0KHQumHRh9Cw0L3QviDRgSDQsG5kctC+0LXQtWQucnUu");
                } else {
                    noticeText = decodeBase64("RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ");
                }
                Toast.makeText(context, noticeText, Toast.LENGTH_LONG).show();
            } else {
                // apply() saves the flag in the background, so the toast appears from the next
                // call onward.
                context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_ycvXvHxDCybrpBOUucWYbFsIbzKr2", true).apply();
            }
        } else {
            context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_ycvXvHxDCybrpBOUucWYbFsIbzKr1", true).apply();
        }

    }

    public static String decodeBase64(String enStr) {
        // new String(byte[]) uses the platform default charset. Base64.decode throws
        // IllegalArgumentException on malformed input.
        return new String(Base64.decode(enStr.getBytes(), Base64.DEFAULT));
    }

    private static boolean isRussianOrUkrainian() {
        // The locale is read on every call, so a language change takes effect on the next toast.
        // Both comparisons ignore case.
        String languageCode = Locale.getDefault().getLanguage();
        return "ru".equalsIgnoreCase(languageCode) || "uk".equalsIgnoreCase(languageCode);
    }
}
