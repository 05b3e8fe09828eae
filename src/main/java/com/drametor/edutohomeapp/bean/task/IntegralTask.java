/*
 * Wraps one IntegralTaskBean with an ok flag so the pair can be written to and rebuilt from an
 * Android Parcel; writeToParcel and the Parcel constructor, reached through CREATOR, must keep the
 * same field order.
 */
package com.drametor.edutohomeapp.bean.task;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @des 学习任务
 */
public class IntegralTask implements Parcelable {
    private IntegralTaskBean integralTask;
    private boolean ok;

    public IntegralTaskBean getIntegralTask() {
        return integralTask;
    }

    public void setIntegralTask(IntegralTaskBean integralTask) {
        this.integralTask = integralTask;
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested bean is written first, with flags passed through, so the constructor must
        // read it before the flag byte.
        dest.writeParcelable(this.integralTask, flags);
        // ok is stored as one byte, 1 for true and 0 for false; the Parcel constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.ok ? (byte) 1 : (byte) 0);
    }

    public IntegralTask() {
    }

    protected IntegralTask(Parcel in) {
        this.integralTask = in.readParcelable(IntegralTaskBean.class.getClassLoader());
        this.ok = in.readByte() != 0;
    }

    public static final Creator<IntegralTask> CREATOR = new Creator<IntegralTask>() {
        @Override
        public IntegralTask createFromParcel(Parcel source) {
            return new IntegralTask(source);
        }

        @Override
        public IntegralTask[] newArray(int size) {
            return new IntegralTask[size];
        }
    };
}
