/*
 * Carries the three inputs for creating an enrollment: a grade, a subject identified by its
 * initials, and a student identified by number. It only holds plain values and checks nothing, so
 * a grade below 10 or null initials pass through here even though Enroll rejects them.
 */
package pt.veldatra.schooldiskapi.dto;

public class EnrollCreateDTO {
    private int grade;
    private String subjectInitials;
    private int studentNumber;

    public EnrollCreateDTO() {}

    public EnrollCreateDTO(int grade, String subjectInitials, int studentNumber) {
        this.grade = grade;
        this.subjectInitials = subjectInitials;
        this.studentNumber = studentNumber;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getSubjectInitials() {
        return subjectInitials;
    }

    public void setSubjectInitials(String subjectInitials) {
        this.subjectInitials = subjectInitials;
    }

    public int getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(int studentNumber) {
        this.studentNumber = studentNumber;
    }
}
