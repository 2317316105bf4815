// Stand-in for the AMap search SDK (com.amap.api.services): a reverse-geocode answer (this app never asks for one).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
