/*
 * Describes one course type node and carries the whole tree through a Parcel. parentId links a
 * second-level type to its parent, and twoTypes holds a first-level type's children. Children are
 * written with writeTypedList and rebuilt through this class's own CREATOR, so a first-level type
 * parcels all its subtypes along with it.
 */
package com.drametor.edutohomeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable course type, first or second level, with the local check flag.
 */
public class KindEntity implements Parcelable {
    private int id;
    private int parentId;
    private String typeName;
    private String pic;
    private List<KindEntity> twoTypes;
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<KindEntity> getTwoTypes() {
        return twoTypes;
    }

    public void setTwoTypes(List<KindEntity> twoTypes) {
        this.twoTypes = twoTypes;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public KindEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.parentId);
        dest.writeString(this.typeName);
        dest.writeString(this.pic);
        // Recursive: the writeToParcel of each child runs in turn and writes that child's own
        // twoTypes. A null list is marked, so the reader gets null back rather than an empty list.
        dest.writeTypedList(this.twoTypes);
        // check travels as one byte, 1 for true and 0 for false. The reader maps any non-zero byte
        // to true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected KindEntity(Parcel in) {
        this.id = in.readInt();
        this.parentId = in.readInt();
        this.typeName = in.readString();
        this.pic = in.readString();
        this.twoTypes = in.createTypedArrayList(KindEntity.CREATOR);
        this.check = in.readByte() != 0;
    }

    public static final Creator<KindEntity> CREATOR = new Creator<KindEntity>() {
        @Override
        public KindEntity createFromParcel(Parcel source) {
            return new KindEntity(source);
        }

        @Override
        public KindEntity[] newArray(int size) {
            return new KindEntity[size];
        }
    };
}
