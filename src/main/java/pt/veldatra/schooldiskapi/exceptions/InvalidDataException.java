/*
 * Unchecked input error whose what() returns the message the controller sends with 400.
 */
package pt.veldatra.schooldiskapi.exceptions;

public class InvalidDataException extends RuntimeException {
    public InvalidDataException(String msg) {
        super(msg);
    }

    public String what() {
        return super.getMessage();
    }
}
