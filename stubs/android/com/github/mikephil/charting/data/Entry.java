// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (JitPack only, not served
// here): an x/y chart value with an optional data object; only the members the app uses.
package com.github.mikephil.charting.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Entry implements Parcelable {
  private float x = 0f;
  private float y = 0f;
  private Object data = null;

  public Entry() {
  }

  public Entry(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public Entry(float x, float y, Object data) {
    this(x, y);
    this.data = data;
  }

  protected Entry(Parcel in) {
    x = in.readFloat();
    y = in.readFloat();
  }

  public float getX() {
    return x;
  }

  public void setX(float x) {
    this.x = x;
  }

  public float getY() {
    return y;
  }

  public void setY(float y) {
    this.y = y;
  }

  public Object getData() {
    return data;
  }

  public void setData(Object data) {
    this.data = data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only x and y are parcelled, so the data object is lost; the library also parcels a data
    // object that is Parcelable.
    dest.writeFloat(x);
    dest.writeFloat(y);
  }

  public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
    @Override
    public Entry createFromParcel(Parcel source) {
      return new Entry(source);
    }

    @Override
    public Entry[] newArray(int size) {
      return new Entry[size];
    }
  };

  @Override
  public String toString() {
    return "Entry, x: " + x + " y: " + y;
  }
}
