package com.peldeto.widget.personaldairy;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder for the tests: the screens make a new Geocoder for every lookup, and
 * Robolectric's own keeps its answers per instance, so this one names one place for every
 * point north of the equator and none south of it.
 */
@Implements(Geocoder.class)
public class PlaceGeocoder {
	static final String PLACE = "Harbour Road,Kochi\nFort,Kerala\nIndia";

	@Implementation
	protected static boolean isPresent() {
		return true;
	}

	@Implementation
	protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
		List<Address> found = new ArrayList<>();
		if (latitude > 0) {
			Address a = new Address(Locale.getDefault());
			a.setFeatureName("Harbour Road");
			a.setLocality("Kochi");
			a.setSubLocality("Fort");
			a.setAdminArea("Kerala");
			a.setCountryName("India");
			found.add(a);
		}
		return found;
	}
}
