/*
 * Adds a command that only a player can use: it finds a nearby boat with fewer than two passengers
 * and seats living non-player entities around it. register builds the command tree, and both
 * branches call run with a radius. run finds boats in a box around the calling player, takes the
 * first match, gathers candidates within 2.5 of that boat, and seats them until the free seats are
 * used up. The number seated becomes the command result, and every failure path returns 0.
 */
package com.melviro.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1690;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7264;

public class BoatFillCommand {


    public static void register(CommandDispatcher<class_2168> dispatcher){
        // Without an argument the search radius is 2.5. The radius branch still requires an
        // argument of the class_2262 type before it runs.
        dispatcher.register(
                class_2170.method_9247("boatfill")
                        .executes(ctx-> run(ctx.getSource(),2.5))
                        .then(class_2170.method_9244("radius", class_2262.method_9698())
                                .executes(ctx->{
                                    // the argument value is not read; a fixed radius is used
                                    double radius=3.0;
                                    return run(ctx.getSource(),radius);
                                }))
        );

    }

    private static int run(class_2168 source,double radius){
        if(source.method_9228() instanceof class_3222 player){
            class_1937 level=player.method_37908();

            // A boat qualifies only if method_5805 is true and it holds fewer than two passengers,
            // so a full two-seat boat is never picked.
            List<class_1690> boats= level.method_8390(class_1690.class,
                            player.method_5829().method_1014(radius),
                            b-> b.method_5805()&& b.method_5685().size()<2
                    );

            if(boats.isEmpty()){
                source.method_9213(class_2561.method_43470("There are no empty boats available right now."));
                return 0;
            }

            // Which boat comes first depends only on the order the level query returns; no
            // distance sorting is done.
            class_1690 boat=boats.get(0);
            // chest boats only have room for one passenger
            int maxseats=(boat instanceof class_7264)?1:2;
            // Example: a plain boat with one passenger gives 2 - 1 = 1 free seat, so at most one
            // entity is seated.
            int free=maxseats- boat.method_5685().size();
            int added=0;

            List<class_1309> livingEntities=level.method_8390(class_1309.class,
                    boat.method_5829().method_1014(2.5),
                    e ->e.method_5805()&& !(e instanceof class_3222)&&!e.method_5765()
            );

            for(class_1309 e: livingEntities){
                if(added>= free) break;

                // Only seatings where method_5873 returns true count toward the free seats, so a
                // refused entity lets the loop try the next candidate.
                if(e.method_5873(boat,true)){
                    added++;
                }
            }

            if(added>0){
                boat.method_5783(class_3417.field_15171, 1.0f, 1.0f);
                source.method_9226(()->class_2561.method_43470(boat +" It was put on the boat alive."),true);
            }else{
                source.method_9213(class_2561.method_43470("No live mob was found to put on the boat"));
            }
            return added;

        }
        // Reached when the source has no entity or its entity is not class_3222, because
        // instanceof is false on null.
        source.method_9213(class_2561.method_43470("This command can only be used by the player."));
        return 0;
    }
}
