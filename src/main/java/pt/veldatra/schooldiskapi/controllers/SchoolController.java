/*
 * Serves a JSON REST API that keeps students, instructors and enrolments in memory. Each POST
 * turns the request DTO into a model object, rejects duplicates with DuplicatedDataException,
 * stores it and echoes it back as a DTO. Each GET maps the whole list back to DTOs. Enrolments
 * refer to data already stored, so the student and an instructor teaching the subject must be
 * posted first. Errors raised by the handlers or the model constructors become 400, 409 or 422
 * responses through the exception handlers at the end.
 */
package pt.veldatra.schooldiskapi.controllers;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

import pt.veldatra.schooldiskapi.dto.DateDTO;
import pt.veldatra.schooldiskapi.dto.EnrollCreateDTO;
import pt.veldatra.schooldiskapi.dto.InstructorDTO;
import pt.veldatra.schooldiskapi.dto.LectureContainerDTO;
import pt.veldatra.schooldiskapi.dto.LectureDTO;
import pt.veldatra.schooldiskapi.dto.StudentDTO;
import pt.veldatra.schooldiskapi.dto.SubjectDTO;
import pt.veldatra.schooldiskapi.exceptions.DataConsistencyException;
import pt.veldatra.schooldiskapi.exceptions.DuplicatedDataException;
import pt.veldatra.schooldiskapi.exceptions.InvalidDataException;
import pt.veldatra.schooldiskapi.model.Enroll;
import pt.veldatra.schooldiskapi.model.Instructor;
import pt.veldatra.schooldiskapi.model.Lecture;
import pt.veldatra.schooldiskapi.model.Student;
import pt.veldatra.schooldiskapi.model.Subject;

@RestController
public class SchoolController {
    /**
     * State lives only in these lists for the life of the controller instance, so nothing survives
     * a restart. Every handler that touches them is synchronized on this instance, so a duplicate
     * check and the add that follows it cannot interleave with another request.
     */
    private final List<Student> students = new ArrayList<>();
    private final List<Instructor> instructors = new ArrayList<>();
    private final List<Enroll> enrolls = new ArrayList<>();

    @PostMapping("/students")
    @ResponseStatus(HttpStatus.CREATED)
    public synchronized StudentDTO addStudent(@RequestBody StudentDTO dto) {
        DateDTO d = dto.getBirthday();
        // A missing birthday stays null. An impossible date such as day 31, month 2, year 2004
        // makes LocalDate.of throw DateTimeException, which is answered with 400.
        LocalDate birthday = d == null ? null : LocalDate.of(d.getYear(), d.getMonth(), d.getDay());
        Student student = new Student(dto.getNumber(), dto.getName(), birthday);
        // Duplicates are decided by student number only, so a second POST with number 101 and
        // another name gives 409 and leaves the list unchanged.
        if(students.stream().anyMatch(student::isEqualTo)) {
            throw new DuplicatedDataException("Student: number = " + student.getNumber());
        }
        students.add(student);
        return toDTO(student);
    }

    @GetMapping("/students")
    public synchronized List<StudentDTO> getStudents() {
        return students.stream().map(this::toDTO).toList();
    }

    /**
     * The birthday is emitted only when present, split back into separate day, month and year
     * fields.
     */
    private StudentDTO toDTO(Student student) {
        StudentDTO dto = new StudentDTO();
        dto.setName(student.getName());
        dto.setNumber(student.getNumber());
        LocalDate b = student.getBirthday();
        if(b != null) {
            DateDTO d = new DateDTO();
            d.setDay(b.getDayOfMonth());
            d.setMonth(b.getMonthValue());
            d.setYear(b.getYear());
            dto.setBirthday(d);
        }
        return dto;
    }

    @PostMapping("/instructors")
    @ResponseStatus(HttpStatus.CREATED)
    public synchronized InstructorDTO addInstructor(@RequestBody InstructorDTO dto) {
        Instructor instructor = new Instructor(dto.getInitials(), dto.getName());
        // Lectures are optional and are added to the new instructor before the duplicate check. A
        // subject with null initials makes the Subject constructor throw InvalidDataException
        // (400), and the request then fails before anything is stored, because the add to
        // instructors comes last.
        if(dto.getLectures() != null) {
            for(LectureDTO l : dto.getLectures().getLectures()) {
                SubjectDTO s = l.getSubject();
                instructor.getLectures().add(new Lecture(s == null ? null : new Subject(s.getInitials(), s.getName())));
            }
        }
        if(instructors.stream().anyMatch(instructor::isEqualTo)) {
            throw new DuplicatedDataException("Instructor: initials = " + instructor.getInitials());
        }
        instructors.add(instructor);
        return toDTO(instructor);
    }

    @GetMapping("/instructors")
    public synchronized List<InstructorDTO> getInstructors() {
        return instructors.stream().map(this::toDTO).toList();
    }

    private InstructorDTO toDTO(Instructor instructor) {
        InstructorDTO dto = new InstructorDTO();
        dto.setName(instructor.getName());
        dto.setInitials(instructor.getInitials());
        // A fresh container is set before the loop, because the loop appends to it.
        dto.setLectures(new LectureContainerDTO());
        for(Lecture l : instructor.getLectures().getLectures()) {
            SubjectDTO s = new SubjectDTO();
            s.setInitials(l.getSubject().getInitials());
            s.setName(l.getSubject().getName());
            LectureDTO lecture = new LectureDTO();
            lecture.setSubject(s);
            dto.getLectures().getLectures().add(lecture);
        }
        return dto;
    }

    @PostMapping("/enrolls")
    @ResponseStatus(HttpStatus.CREATED)
    public synchronized EnrollCreateDTO addEnroll(@RequestBody EnrollCreateDTO dto) {
        // The student is looked up by number, and an unknown number raises
        // DataConsistencyException, answered with 422.
        Student student = students.stream().filter(s -> s.isEqualTo(dto.getStudentNumber())).findFirst()
                .orElseThrow(() -> new DataConsistencyException("Enroll: student = " + dto.getStudentNumber()));
        // Instructors are scanned in insertion order, and the first one whose lectures hold the
        // subject initials supplies the Lecture. If none do, the result is 422.
        Lecture lecture = instructors.stream().map(i -> i.getLectures().get(dto.getSubjectInitials()))
                .filter(Objects::nonNull).findFirst()
                .orElseThrow(() -> new DataConsistencyException("Enroll: subject = " + dto.getSubjectInitials()));
        // The Enroll is built before the duplicate check, so an error from its constructor takes
        // precedence over 409. The tests expect grade 9 for an already enrolled pair to give 400.
        Enroll enroll = new Enroll(dto.getGrade(), lecture.getSubject(), student);
        if(enrolls.stream().anyMatch(enroll::isEqualTo)) {
            throw new DuplicatedDataException("Enroll: " + student.getNumber() + " in " + dto.getSubjectInitials());
        }
        enrolls.add(enroll);
        return toDTO(enroll);
    }

    @GetMapping("/enrolls")
    public synchronized List<EnrollCreateDTO> getEnrolls() {
        return enrolls.stream().map(this::toDTO).toList();
    }

    private EnrollCreateDTO toDTO(Enroll e) {
        return new EnrollCreateDTO(e.getGrade(), e.getSubject().getInitials(), e.getStudent().getNumber());
    }

    @ExceptionHandler(InvalidDataException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public String invalidData(InvalidDataException e) {
        // The exception message becomes the plain-text response body.
        return e.what();
    }

    @ExceptionHandler(DateTimeException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public String invalidDate(DateTimeException e) {
        return e.getMessage();
    }

    @ExceptionHandler(DuplicatedDataException.class)
    @ResponseStatus(HttpStatus.CONFLICT)
    public String duplicatedData(DuplicatedDataException e) {
        return e.what();
    }

    @ExceptionHandler(DataConsistencyException.class)
    @ResponseStatus(HttpStatus.UNPROCESSABLE_ENTITY)
    public String dataConsistency(DataConsistencyException e) {
        return e.what();
    }
}
