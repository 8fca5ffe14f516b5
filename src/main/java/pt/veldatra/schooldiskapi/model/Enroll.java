/*
 * Models the grade a student earned in a subject. The constructor and later updates assign every
 * field through a validating setter, so an Enroll never holds a grade below 10 or a null subject
 * or student. Each failure raises InvalidDataException with a message naming the rejected field.
 */
package pt.veldatra.schooldiskapi.model;

import java.io.Serializable;

import pt.veldatra.schooldiskapi.exceptions.InvalidDataException;

public class Enroll implements Serializable {

    private int grade;
    private Subject subject;
    private Student student;

    public Enroll(int grade, Subject subject, Student student) {
        setGrade(grade);
        setSubject(subject);
        setStudent(student);
    }

    private boolean isRefNotNull(Object ptr) { return ptr != null; }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        // A grade of 10 is stored and a grade of 9 throws; there is no upper limit.
        if(grade >= 10) this.grade = grade;
        else {
            String msg = "Enroll: grade = " + grade;
            throw new InvalidDataException(msg);
        }
    }

    public Subject getSubject() {
        return subject;
    }

    public void setSubject(Subject subject) {
        if(isRefNotNull(subject)) this.subject = subject;
        else {
            String msg = "Enroll: subject = NULL";
            throw new InvalidDataException(msg);
        }
    }

    public Student getStudent() {
        return student;
    }

    public void setStudent(Student student) {
        if(isRefNotNull(student)) this.student = student;
        else {
            String msg = "Enroll: student = NULL";
            throw new InvalidDataException(msg);
        }
    }

    public boolean isEqualTo(Enroll obj) {
        // Two enrollments match when both their students and their subjects match by their own
        // isEqualTo methods, whatever their grades.
        return student.isEqualTo(obj.student) && subject.isEqualTo(obj.subject);
    }
}
