/*
 * Mutable holder for a single name, bound from JSON through the no-argument constructor.
 */
package pt.veldatra.schooldiskapi.dto;

public class PersonDTO {
    private String name;

    public PersonDTO() {}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
