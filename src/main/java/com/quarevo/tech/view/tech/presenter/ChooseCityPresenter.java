/*
 * Loads the city list from the bundled city.json asset off the main thread and hands it to the
 * city picker, optionally filtered by a name fragment. selectCity starts a new AsyncTask on each
 * call. doInBackground parses the file with Gson into CityData and flattens its initial-letter
 * groups into City items, and onPostExecute delivers the list on the UI thread. A read or parse
 * error is printed, and whatever was collected so far is returned, possibly an empty list.
 */
package com.quarevo.tech.view.tech.presenter;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarevo.tech.bean.City;
import com.quarevo.tech.bean.CityData;
import com.quarevo.tech.view.common.activity.ChooseCityActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ChooseCityPresenter {
    private final ChooseCityActivity mView;

    public ChooseCityPresenter(ChooseCityActivity view){
        mView = view;
    }

    public void selectCity(String cityName){
        // Each call starts a new task and none is cancelled, so every call ends in its own
        // onGetCitySuccess delivery.
        new CityReaderAsyncTask().execute(cityName);
    }

    private class CityReaderAsyncTask extends AsyncTask<Object, Void, List<City>> {
        @Override
        protected List<City> doInBackground(Object... params) {
            String authName =(String)params[0];
            List<City> cityList = new ArrayList<>();

            InputStream is = null;
            try {
                is = mView.getResources().getAssets().open("city.json");
                // Sizes the buffer from available() and reads once, then decodes the bytes as
                // UTF-8.
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                String jsonString = new String(buffer, StandardCharsets.UTF_8);

                Gson gson = new Gson();
                CityData cityData = gson.fromJson(jsonString,CityData.class);

                for (int i = 0; i < cityData.getCity().size(); i++) {
                    for (int j = 0; j < cityData.getCity().get(i).getList().size(); j++) {
                        // A null or empty name keeps every city. Otherwise a city is kept only if
                        // its name contains the fragment, matched case-sensitively anywhere in the
                        // name.
                        if(!TextUtils.isEmpty(authName)){
                            if(cityData.getCity().get(i).getList().get(j).getName().contains(authName)){
                                City city = new City();
                                // Copies the group's initial onto each city so the flat list can
                                // still be grouped by letter.
                                city.setLetter(cityData.getCity().get(i).getInitial());
                                city.setName(cityData.getCity().get(i).getList().get(j).getName());
                                cityList.add(city);
                            }
                        }else{
                            City city = new City();
                            city.setLetter(cityData.getCity().get(i).getInitial());
                            city.setName(cityData.getCity().get(i).getList().get(j).getName());
                            cityList.add(city);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return cityList;
        }

        @Override
        protected void onPostExecute(List<City> cityList) {
            super.onPostExecute(cityList);

            // Runs on the main thread, so the activity can update its views directly.
            mView.onGetCitySuccess(cityList);
        }
    }
}
