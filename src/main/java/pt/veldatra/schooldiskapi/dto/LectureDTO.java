/*
 * Transfer form of a lecture holding only its subject, which stays null until setSubject is
 * called.
 */
package pt.veldatra.schooldiskapi.dto;

public class LectureDTO {

    private SubjectDTO subject;

    public LectureDTO() {
    }

    public void setSubject(SubjectDTO subject) {
        this.subject = subject;
    }

    public SubjectDTO getSubject() {
        return this.subject;
    }

}
