/*
 * Student identified only by number. Both isEqualTo overloads compare the number, ignoring name
 * and a possibly null birthday, and the controller uses them for duplicate detection and enrolment
 * lookup.
 */
package pt.veldatra.schooldiskapi.model;

import java.io.Serializable;
import java.time.LocalDate;

public class Student extends Person implements Serializable {
    private int number;
    private LocalDate birthday;

    public Student(int number, String name, LocalDate birthday) {
        super(name);
        this.number = number;
        this.birthday = birthday;
    }

    public int getNumber() {
        return number;
    }

    public LocalDate getBirthday() {
        return birthday;
    }

    public boolean isEqualTo(Student obj) {
        return number == obj.number;
    }

    public boolean isEqualTo(int nr) {
        return number == nr;
    }
}
