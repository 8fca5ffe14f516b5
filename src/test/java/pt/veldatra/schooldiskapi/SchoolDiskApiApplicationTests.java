/*
 * Drives the REST controller through MockMvc in a full Spring Boot context, posting JSON and
 * checking status codes and response fields. Each test covers one resource: valid posts give 201,
 * bad input 400, duplicates 409 and missing references 422. A closing GET confirms that rejected
 * posts were not stored.
 */
package pt.veldatra.schooldiskapi;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.oneOf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class SchoolDiskApiApplicationTests {
    /**
     * The controller's lists persist across the tests when they share one cached application
     * context. Each test therefore uses its own student numbers and initials, and the student and
     * instructor checks use hasItems rather than an exact list.
     */
    @Autowired
    private MockMvc mvc;

    private ResultActions send(String url, String json) throws Exception {
        // Single quotes are swapped for double quotes so the JSON can be written inside Java
        // strings without escaping, which means values cannot contain apostrophes.
        return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json.replace('\'', '"')));
    }

    @Test
    void students() throws Exception {
        send("/students", "{'name':'Ana Silva','number':101,'birthday':{'day':3,'month':4,'year':2004}}")
                .andExpect(status().isCreated()).andExpect(jsonPath("$.birthday.month").value(4));
        send("/students", "{'name':'Rui Costa','number':102}").andExpect(status().isCreated());
        send("/students", "{'name':'Eva Reis','number':101}").andExpect(status().isConflict());
        // 31 February 2004 is not a real date, so LocalDate.of fails and number 103 is never
        // stored, as the final GET checks.
        send("/students", "{'name':'Eva Reis','number':103,'birthday':{'day':31,'month':2,'year':2004}}")
                .andExpect(status().isBadRequest());
        mvc.perform(get("/students")).andExpect(jsonPath("$[*].number", hasItems(101, 102)))
                .andExpect(jsonPath("$[*].number", not(hasItem(103))));
    }

    @Test
    void instructors() throws Exception {
        String pw = "{'subject':{'initials':'PW','name':'Web Programming'}}";
        send("/instructors", "{'name':'Marta Lopes','initials':'MLPS','lectures':{'lectures':[" + pw
                + ",{'subject':{'initials':'BD','name':'Databases'}}]}}").andExpect(status().isCreated())
                .andExpect(jsonPath("$.lectures.lectures[1].subject.initials").value("BD"));
        send("/instructors", "{'name':'Joao Reis','initials':'JRES'}").andExpect(status().isCreated());
        // Three-letter initials IVS are expected to be rejected with 400, while the four-letter
        // ones above pass.
        send("/instructors", "{'name':'Ivo Sa','initials':'IVS'}").andExpect(status().isBadRequest());
        send("/instructors", "{'name':'Ivo Sa'}").andExpect(status().isBadRequest());
        // An empty lecture object carries no subject and is expected to give 400.
        send("/instructors", "{'name':'Ivo Sa','initials':'IVSA','lectures':{'lectures':[{}]}}")
                .andExpect(status().isBadRequest());
        send("/instructors", "{'name':'Ivo Sa','initials':'MLPS'}").andExpect(status().isConflict());
        // The same PW lecture twice is expected to give 409, so IVSB is never stored even though
        // its initials are new.
        send("/instructors", "{'name':'Ivo Sa','initials':'IVSB','lectures':{'lectures':[" + pw + "," + pw + "]}}")
                .andExpect(status().isConflict());
        mvc.perform(get("/instructors")).andExpect(jsonPath("$[*].initials", hasItems("MLPS", "JRES")))
                .andExpect(jsonPath("$[*].initials", not(hasItem(oneOf("IVSA", "IVSB")))));
    }

    @Test
    void enrolls() throws Exception {
        send("/students", "{'name':'Ines Melo','number':201}").andExpect(status().isCreated());
        send("/students", "{'name':'Tiago Cruz','number':202}").andExpect(status().isCreated());
        // The subject has initials but no name, which Subject allows.
        send("/instructors", "{'name':'Paulo Dias','initials':'PDIA','lectures':{'lectures':[{'subject':{'initials':'SO'}}]}}")
                .andExpect(status().isCreated());
        send("/enrolls", "{'grade':15,'subjectInitials':'SO','studentNumber':201}").andExpect(status().isCreated());
        send("/enrolls", "{'grade':10,'subjectInitials':'SO','studentNumber':202}").andExpect(status().isCreated());
        // 299 is not a stored student and XX is no lecture of any instructor, so both requests
        // give 422.
        send("/enrolls", "{'grade':15,'subjectInitials':'SO','studentNumber':299}").andExpect(status().isUnprocessableEntity());
        send("/enrolls", "{'grade':15,'subjectInitials':'XX','studentNumber':201}").andExpect(status().isUnprocessableEntity());
        // 201 is already enrolled in SO, yet grade 9 is expected to give 400 rather than 409.
        send("/enrolls", "{'grade':9,'subjectInitials':'SO','studentNumber':201}").andExpect(status().isBadRequest());
        // Repeating student 201 in SO with another grade gives 409, and the GET below shows the
        // stored grade is still 15.
        send("/enrolls", "{'grade':12,'subjectInitials':'SO','studentNumber':201}").andExpect(status().isConflict());
        mvc.perform(get("/enrolls")).andExpect(jsonPath("$[?(@.subjectInitials == 'SO')].studentNumber", contains(201, 202)))
                .andExpect(jsonPath("$[?(@.studentNumber == 201)].grade", contains(15)));
    }
}
