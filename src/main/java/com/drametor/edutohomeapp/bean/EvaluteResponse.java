/*
 * Adds Parcelable support to a page of evaluations. It writes the inherited total first and then
 * the records list, and reads them back through the setters in that same order.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.base.BaseList;

/**
 * A page of Evalute in the BaseList wrapper. Parcelable because CourseInfo parcels it whole.
 */
public class EvaluteResponse extends BaseList<Evalute> implements Parcelable {

    public EvaluteResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getTotal());
        // writeTypedList writes each Evalute without its class name. A null list is written as a
        // marker, and createTypedArrayList then returns null.
        dest.writeTypedList(getRecords());
    }

    protected EvaluteResponse(Parcel in) {
        setTotal(in.readInt());
        setRecords(in.createTypedArrayList(Evalute.CREATOR));
    }

    public static final Creator<EvaluteResponse> CREATOR = new Creator<EvaluteResponse>() {
        @Override
        public EvaluteResponse createFromParcel(Parcel source) {
            return new EvaluteResponse(source);
        }

        @Override
        public EvaluteResponse[] newArray(int size) {
            return new EvaluteResponse[size];
        }
    };
}
