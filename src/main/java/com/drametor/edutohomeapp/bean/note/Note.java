/*
 * Holds one message record and makes it parcelable. It has scalar ids, title, content, photo, an
 * isDel int, creation time and creator fields. It also has User objects for user, doUser and
 * doTeacher, a Child, two read ints and a TeacherTypeBean. writeToParcel writes the thirteen
 * scalar fields first, then the four nested objects, then the two read ints, then teacherType, and
 * the Parcel constructor reads in that exact interleaved order. getCREATOR exposes the same
 * creator through a static getter.
 */
package com.drametor.edutohomeapp.bean.note;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.user.User;
import com.drametor.edutohomeapp.bean.work.TeacherTypeBean;

public class Note implements Parcelable {
    private int id;
    private String title;
    private String content;
    private String photo;
    /**
     * The String ids userId, doUserId and doTeacherId sit beside the User objects user, doUser and
     * doTeacher. Ids and objects are set and parcelled separately, so nothing here keeps them in
     * agreement.
     */
    private String userId;
    private int leavemessageId;
    private int replyLeavemessageId;
    private int isDel;
    private String createTime;
    private int oneId;
    private String doUserId;
    private String doTeacherId;
    private int createType;

    private User user;

    private User doUser;

    private User doTeacher;

    private Child student;

    /**
     * readUser and readTeacher are declared after the nested objects and written after them too,
     * so in the parcel they sit between student and teacherType.
     */
    private int readUser;

    private int readTeacher;

    private TeacherTypeBean teacherType;

    public TeacherTypeBean getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(TeacherTypeBean teacherType) {
        this.teacherType = teacherType;
    }

    public int getReadUser() {
        return readUser;
    }

    public void setReadUser(int readUser) {
        this.readUser = readUser;
    }

    public int getReadTeacher() {
        return readTeacher;
    }

    public void setReadTeacher(int readTeacher) {
        this.readTeacher = readTeacher;
    }

    /**
     * Returns the same static CREATOR instance as the field, so every call yields one shared
     * object.
     */
    public static Creator<Note> getCREATOR() {
        return CREATOR;
    }

    public Child getStudent() {
        return student;
    }

    public void setStudent(Child student) {
        this.student = student;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getDoUser() {
        return doUser;
    }

    public void setDoUser(User doUser) {
        this.doUser = doUser;
    }

    public User getDoTeacher() {
        return doTeacher;
    }

    public void setDoTeacher(User doTeacher) {
        this.doTeacher = doTeacher;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLeavemessageId() {
        return leavemessageId;
    }

    public void setLeavemessageId(int leavemessageId) {
        this.leavemessageId = leavemessageId;
    }

    public int getReplyLeavemessageId() {
        return replyLeavemessageId;
    }

    public void setReplyLeavemessageId(int replyLeavemessageId) {
        this.replyLeavemessageId = replyLeavemessageId;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOneId() {
        return oneId;
    }

    public void setOneId(int oneId) {
        this.oneId = oneId;
    }

    public String getDoUserId() {
        return doUserId;
    }

    public void setDoUserId(String doUserId) {
        this.doUserId = doUserId;
    }

    public String getDoTeacherId() {
        return doTeacherId;
    }

    public void setDoTeacherId(String doTeacherId) {
        this.doTeacherId = doTeacherId;
    }

    public int getCreateType() {
        return createType;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }



    /**
     * Leaves ints at 0 and all String and object fields null.
     */
    public Note() {
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The thirteen scalar fields go first, in declaration order, and the protected constructor
        // depends on this sequence.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.photo);
        dest.writeString(this.userId);
        dest.writeInt(this.leavemessageId);
        dest.writeInt(this.replyLeavemessageId);
        dest.writeInt(this.isDel);
        dest.writeString(this.createTime);
        dest.writeInt(this.oneId);
        dest.writeString(this.doUserId);
        dest.writeString(this.doTeacherId);
        dest.writeInt(this.createType);
        // Each nested object is written with a null marker, so an unset user, doUser, doTeacher or
        // student survives the round trip as null.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.doUser, flags);
        dest.writeParcelable(this.doTeacher, flags);
        dest.writeParcelable(this.student, flags);
        // These two ints come after the four parcelables and before teacherType. Moving them on
        // one side only would make the reader take bytes of a nested object as ints.
        dest.writeInt(this.readUser);
        dest.writeInt(this.readTeacher);
        // teacherType is the last value in the parcel; a new field added after it on both sides
        // leaves the earlier layout unchanged.
        dest.writeParcelable(this.teacherType, flags);
    }

    /**
     * Reads back in the order written above; User's class loader is used three times, once each
     * for user, doUser and doTeacher.
     */
    protected Note(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.photo = in.readString();
        this.userId = in.readString();
        this.leavemessageId = in.readInt();
        this.replyLeavemessageId = in.readInt();
        this.isDel = in.readInt();
        this.createTime = in.readString();
        this.oneId = in.readInt();
        this.doUserId = in.readString();
        this.doTeacherId = in.readString();
        this.createType = in.readInt();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.doUser = in.readParcelable(User.class.getClassLoader());
        this.doTeacher = in.readParcelable(User.class.getClassLoader());
        this.student = in.readParcelable(Child.class.getClassLoader());
        this.readUser = in.readInt();
        this.readTeacher = in.readInt();
        this.teacherType = in.readParcelable(TeacherTypeBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name to rebuild Note instances from a Parcel.
     */
    public static final Creator<Note> CREATOR = new Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel source) {
            return new Note(source);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };
}
