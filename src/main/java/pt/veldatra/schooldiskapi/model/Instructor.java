/*
 * Models an instructor as a Person with four-character initials and a container of lectures. The
 * constructor and every later setInitials call pass the initials through isInitialsValid. Equality
 * is decided by initials alone.
 */
package pt.veldatra.schooldiskapi.model;

import java.io.Serializable;

import pt.veldatra.schooldiskapi.exceptions.InvalidDataException;

public class Instructor extends Person implements Serializable {
    private String initials;
    private LectureContainer lectures;

    public Instructor(String initials, String name) {
        // The container is created before the initials are checked, so invalid initials make the
        // constructor throw InvalidDataException after the Person part and the container already
        // exist.
        super(name); lectures = new LectureContainer();
        setInitials(initials);
    }

    /**
     * Only the length is checked: "ABCD" passes, "ABC" fails, and so does a null argument.
     */
    private boolean isInitialsValid(String initials) {
        return initials != null && initials.length() == 4;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        if(isInitialsValid(initials)) this.initials = initials;
        else {
            String msg = "Instructor: " + initials;
            throw new InvalidDataException(msg);
        }
    }

    public LectureContainer getLectures() {
        return lectures;
    }

    public void setLectures(LectureContainer lectures) {
        this.lectures = lectures;
    }

    public boolean isEqualTo(Instructor obj) {
        return initials.equals(obj.initials);
    }

    public boolean isEqualTo(String initials) {
        // A null argument returns false, because String.equals rejects null.
        return this.initials.equals(initials);
    }
}
