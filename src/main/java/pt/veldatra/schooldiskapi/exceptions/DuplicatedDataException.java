/*
 * Unchecked exception carrying a message; what() returns the same text as getMessage().
 */
package pt.veldatra.schooldiskapi.exceptions;

public class DuplicatedDataException extends RuntimeException {
    public DuplicatedDataException(String msg) {
        super(msg);
    }

    public String what() {
        return super.getMessage();
    }
}
