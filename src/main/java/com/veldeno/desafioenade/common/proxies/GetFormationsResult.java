package com.veldeno.desafioenade.common.proxies;

/**
 * Reply of Quiz/GetFormations; nothing reads it yet.
 */
public class GetFormationsResult {
}
