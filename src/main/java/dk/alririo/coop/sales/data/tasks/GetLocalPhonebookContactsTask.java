/*
 * Fetches the local phonebook from the server with a GET to a path built once from resources, and
 * parses the JSON body with Gson into a LocalPhonebookServerResponseDTO. An HTTPException gives a
 * null result rather than an error, so callers must check for null to tell a failed call from a
 * parsed reply. getDummyResponse returns a fixed JSON text with a localContacts array of fullName
 * and phoneNumber entries and an sapText string.
 */
package dk.alririo.coop.sales.data.tasks;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.DTO.LocalPhonebookServerResponseDTO;

public class GetLocalPhonebookContactsTask extends SingleUseCase<LocalPhonebookServerResponseDTO> {

//region Fields
    private String serverPath;
    //endregion

    //region Constructor
    public GetLocalPhonebookContactsTask() {

        Context context = ApplicationController.getInstance();
        Resources res = context.getResources();

        int businessId = res.getInteger(R.integer.businessId);
        int solutionId = res.getInteger(R.integer.solutionId);

        // Create server path
        String runningInstance = context.getString(R.string.running_instance);
        serverPath = runningInstance + res.getString(R.string.getLocalPhonebookContacts, businessId, solutionId );
    }
    //endregion

    //region SingleUseCase implementation
    @Override
    protected LocalPhonebookServerResponseDTO executeTask() throws Exception {

        ApplicationController context = ApplicationController.getInstance();
        BIHttpClient httpClient = BIHttpClient.getInstance(context, true);
        String response;

        try {
            // Perform HTTP call
          response = httpClient.get(serverPath);
        } catch (HTTPException e) {
            e.printStackTrace();
            // Only HTTPException is turned into null; other exceptions thrown by get leave the
            // task.
            return null;
        }

        // Parse server response
        Gson gson = new Gson();
        // Gson yields null for a null response string and throws JsonSyntaxException on malformed
        // JSON, which is not caught here.
        return gson.fromJson(response, LocalPhonebookServerResponseDTO.class);
    }
    //endregion

    //region Private methods
    private String getDummyResponse(){
        // Returns one fixed JSON document: eleven localContacts entries, each with fullName and
        // phoneNumber, two of them sharing a fullName with different numbers, followed by an
        // sapText message.
        return "{\n" +
                "    \"localContacts\": [\n" +
                "        {\n" +
                "            \"fullName\": \"Anna Berg\",\n" +
                "            \"phoneNumber\": \"2222\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"fullName\": \"Bo\",\n" +
                "            \"phoneNumber\": \"2345\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"fullName\": \"Carl Dahl\",\n" +
                "            \"phoneNumber\": \"4444\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"fullName\": \"Dora\",\n" +
                "            \"phoneNumber\": \"9999\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"fullName\": \"Erik Falk\",\n" +
                "            \"phoneNumber\": \"1111\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"fullName\": \"Erik Falk\",\n" +
                "            \"phoneNumber\": \"7777\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"fullName\": \"Frida\",\n" +
                "            \"phoneNumber\": \"6666\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"fullName\": \"Greta\",\n" +
                "            \"phoneNumber\": \"5555\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"fullName\": \"Hans\",\n" +
                "            \"phoneNumber\": \"8888\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"fullName\": \"Ida Lund\",\n" +
                "            \"phoneNumber\": \"3333\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"fullName\": \"Jens\",\n" +
                "            \"phoneNumber\": \"1234\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"sapText\": \"For contact editing please use SAP App\"\n" +
                "}";
    }
    //endregion
}
