/*
 * Holds three course counts (due, overdue and total) as int fields that start at zero. Each field
 * is marked @Expose, so a Gson built to honor only exposed fields still reads and writes all
 * three.
 */
package dk.alririo.coop.sales.successfactors.data.dto;

import com.google.gson.annotations.Expose;

public class SuccessFactorsWidgetDTO {

	@Expose
	private int dueCourses;

	@Expose
	private int overdueCourses;

	@Expose
	private int totalCourses;

	public int getDueCourses() {
		return dueCourses;
	}

	public int getOverdueCourses() {
		return overdueCourses;
	}

	public int getTotalCourses() {
		return totalCourses;
	}

	public void setDueCourses( int dueCourses ) {
		this.dueCourses = dueCourses;
	}

	public void setOverdueCourses( int overdueCourses ) {
		this.overdueCourses = overdueCourses;
	}

	public void setTotalCourses( int totalCourses ) {
		this.totalCourses = totalCourses;
	}

}
