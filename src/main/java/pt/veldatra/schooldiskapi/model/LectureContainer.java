/*
 * Keeps lectures in insertion order. add refuses a lecture that isEqualTo an existing one, and get
 * does a linear search by subject initials, returning the first match or null.
 */
package pt.veldatra.schooldiskapi.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pt.veldatra.schooldiskapi.exceptions.DuplicatedDataException;

public class LectureContainer implements Serializable {
    private List<Lecture> lectures = new ArrayList<>();

    /**
     * The scan is linear, so adding n lectures costs about n²/2 comparisons. The list is untouched
     * when the exception is thrown.
     */
    public void add(Lecture lecture) {
        for(Lecture l : lectures) {
            if(l.isEqualTo(lecture)) {
                String msg = "LectureContainer: " + lecture.getSubject().getInitials();
                throw new DuplicatedDataException(msg);
            }
        }
        lectures.add(lecture);
    }

    public Lecture get(String initials) {
        for(Lecture l : lectures) {
            if(l.isEqualTo(initials)) return l;
        }
        return null;
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<Lecture> getLectures() {
        return lectures;
    }
}
