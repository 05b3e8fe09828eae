/*
 * Pairs a student with one class record. Both are plain references with no checks, and each stays
 * null until it is set.
 */
package com.drametor.edutohomeapp.bean;

import com.drametor.edutohomeapp.bean.child.Child;

/**
 * An out-of-school class the student is bound to.
 */
public class ClassOut {
    private Child student;
    private AClassBean aClass;

    public Child getStudent() {
        return student;
    }

    public void setStudent(Child student) {
        this.student = student;
    }

    public AClassBean getaClass() {
        return aClass;
    }

    public void setaClass(AClassBean aClass) {
        this.aClass = aClass;
    }

    public ClassOut() {
    }
}
