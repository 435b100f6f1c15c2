/*
 * Returns the shared MeetingDetailsStyles instance as the Serializer.
 */
package app.model;

import serialization.Serializer;

public final class ModelSerializers {

  public final Serializer serializer() {
    return MeetingDetailsStyles.instance;
  }
}
