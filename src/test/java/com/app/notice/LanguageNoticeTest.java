/*
 * Robolectric tests that LanguageNotice.showNoticeOnce stays silent for two calls and then shows a
 * long toast, with the Russian text for ru and uk locales and the English text for English.
 */
package com.app.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.Toast;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageNoticeTest {
    /**
     * The texts stay encoded here and are compared only after decodeBase64, so these tests check
     * which text the locale selects, not its wording.
     */
    private static final String RUSSIAN = "0KHQumHRh9Cw0L3QviDRgSDQsG5kctC+0LXQtWQucnUu";
    private static final String ENGLISH = "RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ";

    /**
     * Assumes no earlier calls in the current test; a toast before the third call fails the null
     * check.
     */
    private String thirdCallText(Locale locale) {
        Locale.setDefault(locale);
        Context context = RuntimeEnvironment.getApplication();
        LanguageNotice.showNoticeOnce(context);
        LanguageNotice.showNoticeOnce(context);
        assertNull(ShadowToast.getLatestToast());
        LanguageNotice.showNoticeOnce(context);
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsLongToastFromThirdCallOn() {
        assertEquals(LanguageNotice.decodeBase64(ENGLISH), thirdCallText(Locale.ENGLISH));
        // A fourth call shows another toast, so the count reaches 2.
        LanguageNotice.showNoticeOnce(RuntimeEnvironment.getApplication());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void russianTextForRussian() {
        assertEquals(LanguageNotice.decodeBase64(RUSSIAN), thirdCallText(new Locale("ru")));
    }

    @Test
    public void russianTextForUkrainian() {
        // The UA country makes no difference here; the uk language alone selects the Russian text.
        assertEquals(LanguageNotice.decodeBase64(RUSSIAN), thirdCallText(new Locale("uk", "UA")));
    }

    @Test
    public void decodeBase64KeepsCyrillic() {
        // Checks that multi-byte UTF-8 input decodes to intact Cyrillic characters.
        assertEquals("Привет", LanguageNotice.decodeBase64("0J/RgNC40LLQtdGC"));
    }
}
