/*
 * Carries one homework between screens as a Parcelable with three nested objects: a
 * TeacherTypeBean, a User and the HomeWorkStudent answer defined inside it. writeToParcel writes
 * the scalar fields, then each nested object through writeParcelable, then time and show; the
 * protected Parcel constructor reads them back in the same order, passing each nested type's class
 * loader so its CREATOR can be found. HomeWorkStudent follows the same pattern for its own seven
 * fields.
 */
package com.drametor.edutohomeapp.bean.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.edutohomeapp.bean.user.User;

/**
 * Parcelable homework with its teacher, subject and the student's answer. time and show
 * are set by the list screens for the date headers.
 */
public class WorkBean implements Parcelable {
    private int id;
    private String title;
    private String img;
    private String createTime;
    /**
     * classId and teacherTypeId are plain ints kept beside the teacherType object; nothing here
     * ties teacherTypeId to that object.
     */
    private int classId;
    private int teacherTypeId;
    private TeacherTypeBean teacherType;
    private User user;
    private HomeWorkStudent homeWorkStudent;
    private String time;
    /**
     * Defaults to false; time and show are parcelled too, so values set by a list screen are kept
     * when the object is passed on.
     */
    private boolean show;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getTeacherTypeId() {
        return teacherTypeId;
    }

    public void setTeacherTypeId(int teacherTypeId) {
        this.teacherTypeId = teacherTypeId;
    }

    public TeacherTypeBean getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(TeacherTypeBean teacherType) {
        this.teacherType = teacherType;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public HomeWorkStudent getHomeWorkStudent() {
        return homeWorkStudent;
    }

    public void setHomeWorkStudent(HomeWorkStudent homeWorkStudent) {
        this.homeWorkStudent = homeWorkStudent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public WorkBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no file descriptors in this object's own contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.createTime);
        dest.writeInt(this.classId);
        dest.writeInt(this.teacherTypeId);
        // writeParcelable stores the class name before the object and writes a null marker for a
        // null object, so a homework with no teacherType, user or answer still parcels.
        dest.writeParcelable(this.teacherType, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.homeWorkStudent, flags);
        dest.writeString(this.time);
        // The boolean is stored as one byte, 1 for true and 0 for false; the constructor maps any
        // non-zero byte back to true.
        dest.writeByte(this.show ? (byte) 1 : (byte) 0);
    }

    protected WorkBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.img = in.readString();
        this.createTime = in.readString();
        this.classId = in.readInt();
        this.teacherTypeId = in.readInt();
        // Each nested read passes the class loader of its own type, which readParcelable uses to
        // load the class named in the parcel and find its CREATOR.
        this.teacherType = in.readParcelable(TeacherTypeBean.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
        this.homeWorkStudent = in.readParcelable(HomeWorkStudent.class.getClassLoader());
        this.time = in.readString();
        this.show = in.readByte() != 0;
    }

    /**
     * This public static CREATOR lets Android rebuild WorkBean, also when it is itself nested in
     * another parcel.
     */
    public static final Creator<WorkBean> CREATOR = new Creator<WorkBean>() {
        @Override
        public WorkBean createFromParcel(Parcel source) {
            return new WorkBean(source);
        }

        @Override
        public WorkBean[] newArray(int size) {
            return new WorkBean[size];
        }
    };

    /**
     * The student's answer to the homework, with the teacher's score, tags and comment.
     */
    public static class HomeWorkStudent implements Parcelable {
        private int id;
        private int homeWorkId;
        private String resultImg;
        /**
         * score is a String, not a number, so no range or numeric check happens here; py, comment
         * and resultImg are likewise plain Strings stored as given.
         */
        private String score;
        private String py;
        private String comment;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getHomeWorkId() {
            return homeWorkId;
        }

        public void setHomeWorkId(int homeWorkId) {
            this.homeWorkId = homeWorkId;
        }

        public String getResultImg() {
            return resultImg;
        }

        public void setResultImg(String resultImg) {
            this.resultImg = resultImg;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getPy() {
            return py;
        }

        public void setPy(String py) {
            this.py = py;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public HomeWorkStudent() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven values in field order, two ints then five Strings; the Parcel constructor
            // below must read them in this order.
            dest.writeInt(this.id);
            dest.writeInt(this.homeWorkId);
            dest.writeString(this.resultImg);
            dest.writeString(this.score);
            dest.writeString(this.py);
            dest.writeString(this.comment);
            dest.writeString(this.createTime);
        }

        /**
         * Mirror of writeToParcel; WorkBean reaches this constructor through readParcelable when
         * it rebuilds its homeWorkStudent.
         */
        protected HomeWorkStudent(Parcel in) {
            this.id = in.readInt();
            this.homeWorkId = in.readInt();
            this.resultImg = in.readString();
            this.score = in.readString();
            this.py = in.readString();
            this.comment = in.readString();
            this.createTime = in.readString();
        }

        /**
         * Must be public static and named CREATOR, since readParcelable in WorkBean looks it up by
         * that name on this nested class.
         */
        public static final Creator<HomeWorkStudent> CREATOR = new Creator<HomeWorkStudent>() {
            @Override
            public HomeWorkStudent createFromParcel(Parcel source) {
                return new HomeWorkStudent(source);
            }

            @Override
            public HomeWorkStudent[] newArray(int size) {
                return new HomeWorkStudent[size];
            }
        };
    }
}
