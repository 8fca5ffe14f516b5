/*
 * Starts the Spring Boot application, with auto-configuration and component scanning running from
 * this package downward.
 */
package pt.veldatra.schooldiskapi;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SchoolDiskApiApplication {

	public static void main(String[] args) {
		SpringApplication.run(SchoolDiskApiApplication.class, args);
	}

}
