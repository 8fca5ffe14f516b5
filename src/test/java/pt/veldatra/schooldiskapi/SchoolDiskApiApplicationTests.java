package pt.veldatra.schooldiskapi;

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
    @Autowired
    private MockMvc mvc;

    private ResultActions send(String url, String json) throws Exception {
        return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json.replace('\'', '"')));
    }

    @Test
    void students() throws Exception {
        send("/students", "{'name':'Ana Silva','number':101,'birthday':{'day':3,'month':4,'year':2004}}")
                .andExpect(status().isCreated()).andExpect(jsonPath("$.birthday.month").value(4));
        send("/students", "{'name':'Rui Costa','number':102}").andExpect(status().isCreated());
        send("/students", "{'name':'Eva Reis','number':101}").andExpect(status().isConflict());
        send("/students", "{'name':'Eva Reis','number':103,'birthday':{'day':31,'month':2,'year':2004}}")
                .andExpect(status().isBadRequest());
        mvc.perform(get("/students")).andExpect(status().isOk())
                .andExpect(jsonPath("$[*].number", hasItems(101, 102)))
                .andExpect(jsonPath("$[*].number", not(hasItem(103))))
                .andExpect(jsonPath("$[?(@.number == 101)].name").value("Ana Silva"));
    }

    @Test
    void instructors() throws Exception {
        String pw = "{'subject':{'initials':'PW','name':'Web Programming'}}";
        send("/instructors", "{'name':'Marta Lopes','initials':'MLPS','lectures':{'lectures':[" + pw
                + ",{'subject':{'initials':'BD','name':'Databases'}}]}}").andExpect(status().isCreated())
                .andExpect(jsonPath("$.lectures.lectures[1].subject.initials").value("BD"));
        send("/instructors", "{'name':'Joao Reis','initials':'JRES'}").andExpect(status().isCreated());
        send("/instructors", "{'name':'Ivo Sa','initials':'IVS'}").andExpect(status().isBadRequest());
        send("/instructors", "{'name':'Ivo Sa'}").andExpect(status().isBadRequest());
        send("/instructors", "{'name':'Ivo Sa','initials':'IVSA','lectures':{'lectures':[{}]}}")
                .andExpect(status().isBadRequest());
        send("/instructors", "{'name':'Ivo Sa','initials':'MLPS'}").andExpect(status().isConflict());
        send("/instructors", "{'name':'Ivo Sa','initials':'IVSB','lectures':{'lectures':[" + pw + "," + pw + "]}}")
                .andExpect(status().isConflict());
        mvc.perform(get("/instructors")).andExpect(status().isOk())
                .andExpect(jsonPath("$[*].initials", hasItems("MLPS", "JRES")))
                .andExpect(jsonPath("$[*].initials", not(hasItem(oneOf("IVSA", "IVSB")))))
                .andExpect(jsonPath("$[?(@.initials == 'MLPS')].lectures.lectures[0].subject.name").value("Web Programming"));
    }
}
