/*
 * Plain holder for 36 references of the engine type b, each with one getter and one setter. It
 * creates, loads and checks nothing itself, so whatever code fills it decides what each slot
 * holds.
 */
package com.velvivan.music.drums;

import org.anddev.andengine.opengl.c.c.b;

public class TextureHolder {
	/**
	 * Every field starts null and stays null until its setter runs, so a getter called before
	 * setup returns null.
	 */
	private b regionTwentySeven;
	private b regionTwentyEight;
	private b regionTwentyNine;
	private b regionThirty;
	private b regionThirtyOne;
	private b regionThirtyTwo;
	private b regionThirtyThree;
	private b regionThirtyFour;
	private b regionThirtyFive;
	private b regionThirtySix;
	private b regionOne;
	private b regionTwo;
	private b regionThree;
	private b regionFour;
	private b regionFive;
	private b regionSix;
	private b regionSeven;
	private b regionEight;
	private b regionNine;
	private b regionTen;
	private b regionEleven;
	private b regionTwelve;
	private b regionThirteen;
	private b regionFourteen;
	private b regionFifteen;
	private b regionSixteen;
	private b regionSeventeen;
	private b regionEighteen;
	private b regionNineteen;
	private b regionTwenty;
	private b regionTwentyOne;
	private b regionTwentyTwo;
	private b regionTwentyThree;
	private b regionTwentyFour;
	private b regionTwentyFive;
	private b regionTwentySix;

	/**
	 * The getter and setter pairs follow the field order: twenty-seven to thirty-six first, then
	 * one to twenty-six.
	 */
	public b getRegionTwentySeven() {
		return regionTwentySeven;
	}
	/**
	 * Each setter stores the reference exactly as given, with no copy or check; passing null
	 * clears the slot.
	 */
	public void setRegionTwentySeven(final b regionTwentySeven) {
		this.regionTwentySeven = regionTwentySeven;
	}
	public b getRegionTwentyEight() {
		return regionTwentyEight;
	}
	public void setRegionTwentyEight(final b regionTwentyEight) {
		this.regionTwentyEight = regionTwentyEight;
	}
	public b getRegionTwentyNine() {
		return regionTwentyNine;
	}
	public void setRegionTwentyNine(final b regionTwentyNine) {
		this.regionTwentyNine = regionTwentyNine;
	}
	public b getRegionThirty() {
		return regionThirty;
	}
	public void setRegionThirty(final b regionThirty) {
		this.regionThirty = regionThirty;
	}
	public b getRegionThirtyOne() {
		return regionThirtyOne;
	}
	public void setRegionThirtyOne(final b regionThirtyOne) {
		this.regionThirtyOne = regionThirtyOne;
	}
	public b getRegionThirtyTwo() {
		return regionThirtyTwo;
	}
	public void setRegionThirtyTwo(final b regionThirtyTwo) {
		this.regionThirtyTwo = regionThirtyTwo;
	}
	public b getRegionThirtyThree() {
		return regionThirtyThree;
	}
	public void setRegionThirtyThree(final b regionThirtyThree) {
		this.regionThirtyThree = regionThirtyThree;
	}
	public b getRegionThirtyFour() {
		return regionThirtyFour;
	}
	public void setRegionThirtyFour(final b regionThirtyFour) {
		this.regionThirtyFour = regionThirtyFour;
	}
	public b getRegionThirtyFive() {
		return regionThirtyFive;
	}
	public void setRegionThirtyFive(final b regionThirtyFive) {
		this.regionThirtyFive = regionThirtyFive;
	}
	public b getRegionThirtySix() {
		return regionThirtySix;
	}
	public void setRegionThirtySix(final b regionThirtySix) {
		this.regionThirtySix = regionThirtySix;
	}
	/**
	 * From here the pairs run from one to twenty-six, matching the second block of fields.
	 */
	public b getRegionOne() {
		return regionOne;
	}
	public void setRegionOne(final b regionOne) {
		this.regionOne = regionOne;
	}
	public b getRegionTwo() {
		return regionTwo;
	}
	public void setRegionTwo(final b regionTwo) {
		this.regionTwo = regionTwo;
	}
	public b getRegionThree() {
		return regionThree;
	}
	public void setRegionThree(final b regionThree) {
		this.regionThree = regionThree;
	}
	public b getRegionFour() {
		return regionFour;
	}
	public void setRegionFour(final b regionFour) {
		this.regionFour = regionFour;
	}
	public b getRegionFive() {
		return regionFive;
	}
	public void setRegionFive(final b regionFive) {
		this.regionFive = regionFive;
	}
	public b getRegionSix() {
		return regionSix;
	}
	public void setRegionSix(final b regionSix) {
		this.regionSix = regionSix;
	}
	public b getRegionSeven() {
		return regionSeven;
	}
	public void setRegionSeven(final b regionSeven) {
		this.regionSeven = regionSeven;
	}
	public b getRegionEight() {
		return regionEight;
	}
	public void setRegionEight(final b regionEight) {
		this.regionEight = regionEight;
	}
	public b getRegionNine() {
		return regionNine;
	}
	public void setRegionNine(final b regionNine) {
		this.regionNine = regionNine;
	}
	public b getRegionTen() {
		return regionTen;
	}
	public void setRegionTen(final b regionTen) {
		this.regionTen = regionTen;
	}
	public b getRegionEleven() {
		return regionEleven;
	}
	public void setRegionEleven(final b regionEleven) {
		this.regionEleven = regionEleven;
	}
	public b getRegionTwelve() {
		return regionTwelve;
	}
	public void setRegionTwelve(final b regionTwelve) {
		this.regionTwelve = regionTwelve;
	}
	public b getRegionThirteen() {
		return regionThirteen;
	}
	public void setRegionThirteen(final b regionThirteen) {
		this.regionThirteen = regionThirteen;
	}
	public b getRegionFourteen() {
		return regionFourteen;
	}
	public void setRegionFourteen(final b regionFourteen) {
		this.regionFourteen = regionFourteen;
	}
	public b getRegionFifteen() {
		return regionFifteen;
	}
	public void setRegionFifteen(final b regionFifteen) {
		this.regionFifteen = regionFifteen;
	}
	public b getRegionSixteen() {
		return regionSixteen;
	}
	public void setRegionSixteen(final b regionSixteen) {
		this.regionSixteen = regionSixteen;
	}
	public b getRegionSeventeen() {
		return regionSeventeen;
	}
	public void setRegionSeventeen(final b regionSeventeen) {
		this.regionSeventeen = regionSeventeen;
	}
	public b getRegionEighteen() {
		return regionEighteen;
	}
	public void setRegionEighteen(final b regionEighteen) {
		this.regionEighteen = regionEighteen;
	}
	public b getRegionNineteen() {
		return regionNineteen;
	}
	public void setRegionNineteen(final b regionNineteen) {
		this.regionNineteen = regionNineteen;
	}
	public b getRegionTwenty() {
		return regionTwenty;
	}
	public void setRegionTwenty(final b regionTwenty) {
		this.regionTwenty = regionTwenty;
	}
	public b getRegionTwentyOne() {
		return regionTwentyOne;
	}
	public void setRegionTwentyOne(final b regionTwentyOne) {
		this.regionTwentyOne = regionTwentyOne;
	}
	public b getRegionTwentyTwo() {
		return regionTwentyTwo;
	}
	public void setRegionTwentyTwo(final b regionTwentyTwo) {
		this.regionTwentyTwo = regionTwentyTwo;
	}
	public b getRegionTwentyThree() {
		return regionTwentyThree;
	}
	public void setRegionTwentyThree(final b regionTwentyThree) {
		this.regionTwentyThree = regionTwentyThree;
	}
	public b getRegionTwentyFour() {
		return regionTwentyFour;
	}
	public void setRegionTwentyFour(final b regionTwentyFour) {
		this.regionTwentyFour = regionTwentyFour;
	}
	public b getRegionTwentyFive() {
		return regionTwentyFive;
	}
	public void setRegionTwentyFive(final b regionTwentyFive) {
		this.regionTwentyFive = regionTwentyFive;
	}
	public b getRegionTwentySix() {
		return regionTwentySix;
	}
	/**
	 * Last pair; as with the others, the reference is kept until another call to this setter
	 * replaces it.
	 */
	public void setRegionTwentySix(final b regionTwentySix) {
		this.regionTwentySix = regionTwentySix;
	}
}
