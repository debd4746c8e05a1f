/*
 * Reports whether a speech recognition service is available by calling
 * SpeechRecognizer.isRecognitionAvailable with the application context;
 * DeviceInfo.isSpeechAvailable() reads it through speechAvailableProvider.
 */
package app.core;

import android.content.Context;
import android.speech.SpeechRecognizer;

import functions.Function0;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class SpeechAvailabilityCheck extends Lambda implements Function0 {
    public static final SpeechAvailabilityCheck INSTANCE = new SpeechAvailabilityCheck();

    @Override
    public final Object invoke() {
        OttApp app = OttApp.instance;
        Context context = OttApp.AppServices.getContext();
        return SpeechRecognizer.isRecognitionAvailable(context);
    }

    public SpeechAvailabilityCheck() {
        super(0);
    }
}
