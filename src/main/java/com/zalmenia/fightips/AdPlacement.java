package com.zalmenia.fightips;

/**
 * Where a page places an ad in its content layout. The pages pass NONE: they show no ad.
 */
public enum AdPlacement {
	NONE
}
