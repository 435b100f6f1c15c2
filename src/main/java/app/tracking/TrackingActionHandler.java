/*
 * Runs one of four actions on a tracking fragment, chosen by kind, and returns Unit. Kinds 0 and 1
 * navigate up, kind 2 records a save tap, stores the consent choice and raises a loading event,
 * and any other kind navigates to the web view directions.
 */
package app.tracking;

import android.content.Context;

import app.preferences.AccountPreferences;

import storage.PreferenceHelper;

import app.util2.UiHelpers;

import app.utils.ComposeUtils;


import com.zenvonor.hr.api.adapter.LocalDateAdapter;

import com.zenvonor.hr.privacy.tracking.TrackingFragment;

import com.zenvonor.hr.privacy.tracking.model.TrackingModel;

import com.squareup.moshi.Moshi;

import events.Event;

import kotlin.jvm.functions.Function0;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.time.LocalDate;

public final class TrackingActionHandler implements Function0 {
    public final int kind;
    public final TrackingFragment fragment;

    public TrackingActionHandler(TrackingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                fragment.getViewModel().getClass();
                ComposeUtils.navigateUp(fragment);
                break;
            }
            case 1: {
                ComposeUtils.navigateUp(fragment);
                break;
            }

            case 2: {
                TrackingViewModel viewModel = fragment.getViewModel();
                // The save tap is reported before the enabled value is read, so it is recorded
                // even when nothing is stored.
                viewModel.getTrackingUseCase().onBundleEnd(null, "manageCookies_save_tap");
                Boolean enabled = viewModel.getEnabled().getValue();
                // With no enabled value yet, nothing is stored and no loading event is sent.
                if (enabled != null) {
                    boolean booleanValue = enabled.booleanValue();
                    AccountPreferences preferences = viewModel.getPreferences();
                    // Stores the toggle value with today's date; the Moshi instance gets the
                    // Kotlin reflection factory and the LocalDate adapter so the whole model, date
                    // included, can be written as JSON.
                    TrackingModel model = new TrackingModel(1, booleanValue, LocalDate.now());
                    preferences.getClass();
                    String employeeId = preferences.getUser(() -> kotlin.Unit.INSTANCE).getEmployee_id();
                    Context context = preferences.context;
                    Moshi.Builder updateFactoryBuilder = new Moshi.Builder();
                    updateFactoryBuilder.add(new KotlinJsonAdapterFactory());
                    updateFactoryBuilder.add(new LocalDateAdapter());
                    Moshi moshi = updateFactoryBuilder.build();
                    String jsonString = moshi.adapter(TrackingModel.class).toJson(model);
                    // Without an employee id the consent goes to the shared preferences
                    if (employeeId.isEmpty()) {
                        UiHelpers.putStringPref(context, "alskdjfaksdjhksjda", jsonString);
                    } else {
                        // commit writes the per-user preferences synchronously, so the value is
                        // saved before the loading event is posted.
                        PreferenceHelper.INSTANCE.getUserSession(context, employeeId).edit().putString("alskdjfaksdjhksjda", jsonString).commit();
                    }
                    viewModel.getLoading().setValue(new Event(Boolean.TRUE));
                }
                break;
            }

            // Every kind other than 0, 1 or 2 lands here.
            default: {
                TrackingToWebViewAction required = new TrackingToWebViewAction();
                ComposeUtils.Companion.navigateTo(fragment, required);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
