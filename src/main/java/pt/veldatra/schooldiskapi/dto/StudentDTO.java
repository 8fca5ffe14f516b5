/*
 * Serializable transfer form of a student, adding a number and a birthday to the fields inherited
 * from PersonDTO.
 */
package pt.veldatra.schooldiskapi.dto;

import java.io.Serializable;

public class StudentDTO extends PersonDTO implements Serializable {
    private int number;
    private DateDTO birthday;

    public StudentDTO() {

    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public DateDTO getBirthday() {
        return birthday;
    }

    public void setBirthday(DateDTO birthday) {
        this.birthday = birthday;
    }

    /**
     * Compares only the number, so the birthday is ignored; a null argument throws
     * NullPointerException.
     */
    public boolean isEqualTo(StudentDTO obj) {
        return number == obj.number;
    }

    public boolean isEqualTo(int nr) {
        return number == nr;
    }
}
