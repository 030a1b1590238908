/*
 * Collects the server base URL and the relative endpoint paths that the Retrofit contracts use in
 * their annotations.
 */
package com.veldeno.desafioenade.logic.api;

public class EnadeApiSummary {
    /**
     * The trailing slash lets Retrofit append the relative paths, so login resolves to this base
     * followed by api/quiz/auth/login; a path with a leading slash would drop the app2/ segment.
     */
    public static final String baseUrl = "https://www3.quiz.example/app2/";

    public static final String login = "api/quiz/auth/login";
    public static final String registration = "api/quiz/players";
    public static final String searchfriend = "api/quiz/players/search";
    public static final String rank = "api/quiz/rank";
    public static final String getStatus = "api/quiz/players/me";

    public static final String getSentQuestions = "api/quiz/questions/sent";
    public static final String getReceivedQuestions = "api/quiz/questions/received";
    public static final String getFormations = "Quiz/GetFormations";

    public static final String answer = "api/quiz/questions/answer";
    public static final String forward = "api/quiz/questions/send/{questionId}/{friendId}";
    public static final String skip = "api/quiz/questions/skip/{questionId}";

}
