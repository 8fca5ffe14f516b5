/*
 * Carries subject initials and name with no checks, so null initials only fail when the controller
 * builds a Subject.
 */
package pt.veldatra.schooldiskapi.dto;

public class SubjectDTO {
    private String initials;
    private String name;

    public SubjectDTO() {}

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
