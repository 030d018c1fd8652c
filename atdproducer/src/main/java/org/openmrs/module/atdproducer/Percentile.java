package org.openmrs.module.atdproducer;

/**
 * A growth-chart row (weight for age, infants): the LMS values for a sex (1 male, 2 female) and an
 * age in months. The other growth tables' rows extend it.
 */
public class Percentile {
	
	private Integer id;
	
	private Integer sex;
	
	private Double agemos;
	
	private Double l;
	
	private Double m;
	
	private Double s;
	
	public Integer getId() {
		return id;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public Integer getSex() {
		return sex;
	}
	
	public void setSex(Integer sex) {
		this.sex = sex;
	}
	
	public Double getAgemos() {
		return agemos;
	}
	
	public void setAgemos(Double agemos) {
		this.agemos = agemos;
	}
	
	public Double getL() {
		return l;
	}
	
	public void setL(Double l) {
		this.l = l;
	}
	
	public Double getM() {
		return m;
	}
	
	public void setM(Double m) {
		this.m = m;
	}
	
	public Double getS() {
		return s;
	}
	
	public void setS(Double s) {
		this.s = s;
	}
}
