/*
 * Wraps the lecture list to match the nested lectures.lectures JSON shape; the list starts empty,
 * so the controller can append directly.
 */
package pt.veldatra.schooldiskapi.dto;

import java.util.ArrayList;
import java.util.List;

public class LectureContainerDTO {
    private List<LectureDTO> lectures = new ArrayList<>();

    public LectureContainerDTO() {}

    public List<LectureDTO> getLectures() {
        return lectures;
    }

    public void setLectures(List<LectureDTO> lectures) {
        this.lectures = lectures;
    }
}
