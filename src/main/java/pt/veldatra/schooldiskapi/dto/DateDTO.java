/*
 * Plain JSON-bound date with int fields and no checks; an absent day or month stays 0, which
 * LocalDate.of in the controller rejects with 400.
 */
package pt.veldatra.schooldiskapi.dto;

public class DateDTO {
    private int day;
    private int month;
    private int year;

    public DateDTO() {}

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
