/*
 * Models a lecture as a reference to its subject. It compares itself with other lectures, subjects
 * or initials by passing each one to Subject.isEqualTo.
 */
package pt.veldatra.schooldiskapi.model;

import java.io.Serializable;

import pt.veldatra.schooldiskapi.exceptions.InvalidDataException;

public class Lecture implements Serializable {
    private Subject subject;

    /**
     * Leaves subject null, so setSubject must be called before any isEqualTo method, or that
     * method throws NullPointerException.
     */
    public Lecture() {}

    public Lecture(Subject subject) {
        setSubject(subject);
    }

    public Subject getSubject() {
        return subject;
    }

    public void setSubject(Subject subject) {
        if(subject != null) this.subject = subject;
        else {
            String msg = "Lecture: subject = NULL";
            throw new InvalidDataException(msg);
        }
    }

    public boolean isEqualTo(Lecture obj) {
        return subject.isEqualTo(obj.subject);
    }

    public boolean isEqualTo(Subject obj) {
        return subject.isEqualTo(obj);
    }

    public boolean isEqualTo(String initials) {
        return subject.isEqualTo(initials);
    }
}
