/*
 * Transfer form of an instructor, adding initials and a lecture container to the fields inherited
 * from PersonDTO. Setters store values as given, and lectures stays null until it is set.
 */
package pt.veldatra.schooldiskapi.dto;

public class InstructorDTO extends PersonDTO {


    private String initials;
    private LectureContainerDTO lectures;

    public InstructorDTO() {

    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public LectureContainerDTO getLectures() {
        return lectures;
    }

    public void setLectures(LectureContainerDTO lectures) {
        this.lectures = lectures;
    }


}
