/*
 * Holds a task-result summary of three level and integral pairs, a homework count and one
 * IntegralTaskBean, and lets a Parcel carry it between Android components. writeToParcel writes
 * the eight fields in a fixed order, and the Parcel constructor, called by CREATOR, reads them
 * back in that same order. Parcel stores no field names, so adding or moving a field means
 * changing both places together, or later ints land in the wrong fields.
 */
package com.drametor.edutohomeapp.bean.task;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @des 任务完成情况
 */
public class TaskInfo implements Parcelable {
    private int threeLevel;
    private IntegralTaskBean integralTask;
    private int oneLevel;
    private int threeIntegral;
    private int twoIntegral;
    private int twoLevel;
    private int oneIntegral;
    private int homeWorkCount;

    public int getThreeLevel() {
        return threeLevel;
    }

    public void setThreeLevel(int threeLevel) {
        this.threeLevel = threeLevel;
    }

    public IntegralTaskBean getIntegralTask() {
        return integralTask;
    }

    public void setIntegralTask(IntegralTaskBean integralTask) {
        this.integralTask = integralTask;
    }

    public int getOneLevel() {
        return oneLevel;
    }

    public void setOneLevel(int oneLevel) {
        this.oneLevel = oneLevel;
    }

    public int getThreeIntegral() {
        return threeIntegral;
    }

    public void setThreeIntegral(int threeIntegral) {
        this.threeIntegral = threeIntegral;
    }

    public int getTwoIntegral() {
        return twoIntegral;
    }

    public void setTwoIntegral(int twoIntegral) {
        this.twoIntegral = twoIntegral;
    }

    public int getTwoLevel() {
        return twoLevel;
    }

    public void setTwoLevel(int twoLevel) {
        this.twoLevel = twoLevel;
    }

    public int getOneIntegral() {
        return oneIntegral;
    }

    public void setOneIntegral(int oneIntegral) {
        this.oneIntegral = oneIntegral;
    }

    public int getHomeWorkCount() {
        return homeWorkCount;
    }

    public void setHomeWorkCount(int homeWorkCount) {
        this.homeWorkCount = homeWorkCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.threeLevel);
        // The bean sits second in the stream, between threeLevel and oneLevel; writeParcelable
        // also records its class so the reader can rebuild it, and a null bean comes back as null.
        dest.writeParcelable(this.integralTask, flags);
        dest.writeInt(this.oneLevel);
        dest.writeInt(this.threeIntegral);
        dest.writeInt(this.twoIntegral);
        dest.writeInt(this.twoLevel);
        dest.writeInt(this.oneIntegral);
        dest.writeInt(this.homeWorkCount);
    }

    /**
     * Leaves every int at 0 and the bean null until setters fill them.
     */
    public TaskInfo() {
    }

    protected TaskInfo(Parcel in) {
        this.threeLevel = in.readInt();
        // Passes IntegralTaskBean's class loader so the nested Parcelable's class can be found
        // while unparcelling.
        this.integralTask = in.readParcelable(IntegralTaskBean.class.getClassLoader());
        this.oneLevel = in.readInt();
        this.threeIntegral = in.readInt();
        this.twoIntegral = in.readInt();
        this.twoLevel = in.readInt();
        this.oneIntegral = in.readInt();
        this.homeWorkCount = in.readInt();
    }

    public static final Creator<TaskInfo> CREATOR = new Creator<TaskInfo>() {
        @Override
        public TaskInfo createFromParcel(Parcel source) {
            return new TaskInfo(source);
        }

        @Override
        public TaskInfo[] newArray(int size) {
            return new TaskInfo[size];
        }
    };
}
