/*
 * Declares an empty class with no fields or methods of its own.
 */
package pt.veldatra.schooldiskapi.dto;

public class SubjectContainerDTO {
}
