/*
 * A named 2D point that can be passed through a Parcel as a Parcelable.
 */
package app.imagecrop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class LabeledPoint implements Parcelable {
   /**
    * CREATOR rebuilds a point through the Parcel constructor, and Android requires this static
    * field to unparcel the type.
    */
   public static final Parcelable.Creator<LabeledPoint> CREATOR = new Parcelable.Creator() {
      @Override
      public Object createFromParcel(Parcel parcel) {
         return new LabeledPoint(parcel);
      }

      @Override
      public Object[] newArray(int size) {
         return new LabeledPoint[size];
      }
   };
   @Nullable
   public final String label;
   public final float x;
   public final float y;

   /**
    * Reads the fields in the order writeToParcel writes them: label, then x, then y. Changing one
    * order without the other corrupts the values.
    */
   public LabeledPoint(Parcel parcel) {
      this.label = parcel.readString();
      this.x = parcel.readFloat();
      this.y = parcel.readFloat();
   }

   public LabeledPoint(@Nullable String label, float x, float y) {
      this.label = label;
      this.x = x;
      this.y = y;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // writeString accepts null, so a missing label round-trips as null.
      parcel.writeString(this.label);
      parcel.writeFloat(this.x);
      parcel.writeFloat(this.y);
   }
}
