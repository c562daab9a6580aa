/*
 * Speaks text aloud through one TextToSpeech engine kept in a static field and shared by all
 * calls. The engine is created on the first playSound call with this singleton as its init
 * listener, and onInit then sets its language to Hindi.
 */
package com.dorbedex.plus.domain.datasource;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

final class NotificationSound implements TextToSpeech.OnInitListener {
    public static final NotificationSound INSTANCE = new NotificationSound();

    private static TextToSpeech tts;

    private NotificationSound() {
    }

    @Override
    public void onInit(int status) {
        TextToSpeech textToSpeech = tts;
        if (textToSpeech != null) {
            // "hi" is the BCP 47 tag for Hindi.
            textToSpeech.setLanguage(Locale.forLanguageTag("hi"));
        }
    }

    public final void playSound(Context context, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        if (tts == null) {
            // The engine keeps the context passed on the first call, and contexts passed on later
            // calls are not used.
            tts = new TextToSpeech(context, this);
        }
        TextToSpeech textToSpeech = tts;
        if (textToSpeech != null) {
            // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so new text cuts off any speech still
            // playing.
            textToSpeech.speak(text, 0, null);
        }
    }
}
