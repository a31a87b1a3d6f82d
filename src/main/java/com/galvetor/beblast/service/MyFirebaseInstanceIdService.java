/*
 * Declares a service class that adds nothing to its superclass j.
 */
package com.galvetor.beblast.service;

import c.d.d.y.j;

public class MyFirebaseInstanceIdService extends j {
}
