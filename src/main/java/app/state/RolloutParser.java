/*
 * Turns a rollout JSON string into an AnnouncementsDetailsViewModel, and holds a shared encoder
 * registry that is built once when the class loads.
 */
package app.state;

import app.attachments2.TaggedHandler;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutParser {

    public static final TaggedHandler registry;

    static {
        // Both classes are mapped to the same encoder instance before the builder is wrapped.
        JsonDataEncoderBuilder jsonDataEncoderBuilder = new JsonDataEncoderBuilder();
        jsonDataEncoderBuilder.addObjectEncoder(RolloutParser.class, ClockInOutManager.INSTANCE);
        jsonDataEncoderBuilder.addObjectEncoder(AnnouncementsDetailsViewModel.class, ClockInOutManager.INSTANCE);
        registry = new TaggedHandler(jsonDataEncoderBuilder, 12);
    }

    public static AnnouncementsDetailsViewModel parseRollout(String rolloutJson) throws JSONException {
        // Each getString or getLong throws JSONException when its key is missing, so one absent
        // field fails the whole parse.
        JSONObject json = new JSONObject(rolloutJson);
        String rolloutId = json.getString("rolloutId");
        String parameterKey = json.getString("parameterKey");
        String parameterValue = json.getString("parameterValue");
        String variantId = json.getString("variantId");
        long timestamp = json.getLong("templateVersion");
        
        // Caps the value at 256 characters: a 300-character value keeps its first 256, and a
        // 256-character one is unchanged.
        if (parameterValue.length() > 256) {
            parameterValue = parameterValue.substring(0, 256);
        }
        
        return new AnnouncementsDetailsViewModel(rolloutId, parameterKey, parameterValue, variantId, timestamp);
    }
}
