/*
 * Holds a user's points, name and image path in public mutable fields.
 */
package com.veldeno.desafioenade.common.models;

public class UserInformation {
    public int points;
    public String username;
    public String imagePath;
}
