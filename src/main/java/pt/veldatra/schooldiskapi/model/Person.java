/*
 * Serializable base holding one name, set only at construction and never validated; Student
 * extends it.
 */
package pt.veldatra.schooldiskapi.model;

import java.io.Serializable;

public class Person implements Serializable {
    private String name;

    public Person(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
