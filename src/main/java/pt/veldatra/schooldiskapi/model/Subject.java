/*
 * Subject whose initials are required. Equality compares initials only, case-sensitively, so PW
 * and pw differ, and the name may be null.
 */
package pt.veldatra.schooldiskapi.model;

import java.io.Serializable;

import pt.veldatra.schooldiskapi.exceptions.InvalidDataException;

public class Subject implements Serializable {
    private String initials;
    private String name;

    public Subject(String initials, String name) {
        // Null initials throw InvalidDataException, which the controller answers with 400.
        if(initials != null) this.initials = initials;
        else {
            String msg = "Subject: initials = NULL";
            throw new InvalidDataException(msg);
        }
        this.name = name;
    }

    public String getInitials() {
        return initials;
    }

    public String getName() {
        return name;
    }

    public boolean isEqualTo(Subject obj) {
        return initials.equals(obj.initials);
    }

    public boolean isEqualTo(String initials) {
        // String.equals returns false for a null argument, so a null lookup simply finds no match.
        return this.initials.equals(initials);
    }
}
